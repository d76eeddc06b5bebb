#!/bin/bash
# Build step run by Maven in generate-sources: puts the classes of every AAR on the class path
# (target/classes), links the app's and the libraries' resources with Debian's aapt into R classes
# and target/resources.ap_, and tells Robolectric where they are.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/aar-res $T/generated-sources/r $T/test-classes/com/android/tools
# Packages of stubs/ whose code refers to its own R class.
packages=""
res_args=(-S src/main/res)
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar-x/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d $T/classes
    if [ -d "$dir/res" ]; then
      # aapt 1 reads only the older resource syntax.
      cp -r "$dir/res" "$T/aar-res/$name"
      find "$T/aar-res/$name" -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
        -e 's#"@id/#"@+id/#g' {} +
    fi
  fi
  [ -d "$T/aar-res/$name" ] && res_args+=(-S "$T/aar-res/$name")
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    packages="$packages:$pkg"
  fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res_args[@]}" -I $FRAMEWORK \
  -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "${packages#:}"
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.calviria.huifu
PROPS
