#!/usr/bin/env bash
# Android part of the Maven build (run by exec-maven-plugin in `initialize`):
# 1. unpacks each AAR that maven-dependency-plugin copied: its classes go into target/classes
#    (test AARs into target/test-classes), its res/ is kept for aapt;
# 2. Debian's aapt compiles src/main/res with the libraries' res into target/app.apk and
#    writes pl.evbevan.R and each library's R into target/generated-sources/r;
#    (the libraries' assets are merged with the app's into target/assets);
# 3. writes com/android/tools/test_config.properties, which tells Robolectric where they are.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-target}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes $T/aar $T/generated-sources/r

unpack() { # aar-folder classes-folder
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    dir=$T/aar/$(basename "$aar" .aar)
    if [ ! -d "$dir" ]; then
      mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
      # aapt1 knows ids only as <item type="id">
      find "$dir" -path '*/res/values*' -name '*.xml' -exec sed -i 's|<id name=\("[^"]*"\)/>|<item type="id" name=\1/>|g' {} +
      for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -e "$jar" ]; then unzip -qo "$jar" -d "$2"; fi
      done
    fi
  done
}
unpack $T/aars $T/classes
unpack $T/test-aars $T/test-classes

RES=(-S src/main/res)
PACKAGES=()
for aar in $T/aars/*.aar; do
  dir=$T/aar/$(basename "$aar" .aar)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    RES+=(-S "$dir/res")
  fi
  if [ -d "$dir/res" ] || [ -f "$dir/R.txt" ]; then
    PACKAGES+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
# the app's assets with the libraries' (e.g. ThreeTenABP's time-zone data)
rm -rf $T/assets && mkdir -p $T/assets
for dir in $T/aar/*/assets src/main/assets; do
  if [ -d "$dir" ]; then cp -r "$dir"/. $T/assets/; fi
done
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${RES[@]}" -A $T/assets -I "$FRAMEWORK" \
  --extra-packages "$(IFS=:; echo "${PACKAGES[*]}")" \
  -J $T/generated-sources/r -F $T/app.apk

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$(realpath $T)/app.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$(realpath $T)/assets
android_custom_package=pl.evbevan
PROPS
