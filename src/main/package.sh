# Packages the manifest and res, at R.java's ids by public.xml, into target/Royal389.ap_.
set -e
rm -rf target/res
mkdir -p target
cp -r src/main/res target/res
awk 'BEGIN { print "<resources>" }
/final class/ { type = $5 }
/ = 0x/ { name = $4; if (type == "style") gsub("_", ".", name)
    printf "<public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", type, name, substr($6, 1, 10) }
END { print "</resources>" }' src/main/java/com/brilatia/Royal389/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res \
    -I /usr/share/android-framework-res/framework-res.apk -F target/Royal389.ap_
