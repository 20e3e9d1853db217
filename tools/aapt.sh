#!/bin/sh
# Makes the app's R classes and resource APK with Debian's aapt (called by pom.xml).
# Usage: aapt.sh TARGET_DIR R_PACKAGES   (R_PACKAGES: colon-separated extra packages for R)
set -e
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$target/test-classes/com/android/tools"
# Robolectric reads the manifest and the aapt-built resources from here (as the Android Gradle plugin writes it)
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.torlanix
PROPS
# skip the work when the resources, the libraries and the packages are those of the last run
stamp=$( (cd "$base" && find src/main/res src/main/config src/main/assets src/main/AndroidManifest.xml tools -type f | sort | xargs sha1sum; ls "$target/aars"; echo "$2") | sha1sum)
if [ -f "$target/resources.ap_" ] && [ "$(cat "$target/aapt.stamp" 2>/dev/null)" = "$stamp" ]; then
  exit 0
fi
rm -rf "$target/aar-res" "$target/generated-sources/r" "$target/generated-res" "$target/aapt.stamp"
mkdir -p "$target/generated-sources/r" "$target/generated-res/raw"
# R.raw.config: the app's settings (src/main/config/config.json) in the form AppConfig.decryptConfig reads:
# AES/CBC/PKCS5 with the key text padded to 16 bytes as key and IV, then Base64
key=$(printf '%-16s' CONFIG_KEY | od -An -tx1 | tr -d ' \n')
openssl enc -aes-128-cbc -K "$key" -iv "$key" -a -A -in "$base/src/main/config/config.json" -out "$target/generated-res/raw/config"
python3 "$base/tools/libres.py" "$target/aars" "$target/aar-res" > "$target/aar-res.args"
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" -S "$target/generated-res" -A "$base/src/main/assets" $(sed -n 1p "$target/aar-res.args") \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$2:$(sed -n 2p "$target/aar-res.args")" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
python3 "$base/tools/libres.py" --fix-r "$target/generated-sources/r"
# A second shop's settings (src/main/config/config-NAME.json, e.g. a PX shop's) go into target/resources-NAME.ap_, the
# same resources with that R.raw.config, which the start command runs with START_SHOP=NAME
for f in "$base"/src/main/config/config-*.json; do
  [ -f "$f" ] || continue
  name=${f##*/config-}; name=${name%.json}
  cp "$target/resources.ap_" "$target/resources-$name.ap_"
  mkdir -p "$target/shop-$name/res/raw"
  openssl enc -aes-128-cbc -K "$key" -iv "$key" -a -A -in "$f" -out "$target/shop-$name/res/raw/config"
  (cd "$target/shop-$name" && zip -q -0 "$target/resources-$name.ap_" res/raw/config)
done
echo "$stamp" > "$target/aapt.stamp"
