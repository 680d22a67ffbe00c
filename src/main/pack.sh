#!/bin/sh
# Packs the manifest and res/ into target/resources.ap_, each resource at the id that R.java gives it.
set -e
mkdir -p target/public/values
awk '/class [a-z]+ \{/ { type = $5 }
  / int / { sub(/;/, ""); name = $4; if (type == "style") gsub(/_/, ".", name)
    print "<public type=\"" type "\" name=\"" name "\" id=\"" $6 "\"/>" }
  BEGIN { print "<resources>" } END { print "</resources>" }' \
  src/main/java/com/norroria/mobile/R.java > target/public/values/public.xml
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S target/public \
  -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_
