#!/usr/bin/env bash
# Android build steps that Maven has no plugin for, run by exec-maven-plugin in generate-sources:
# unpacks the AAR dependencies (copied to target/aar by maven-dependency-plugin) onto the class
# path, builds the database asset from src/main/sql/final.sql, runs Debian's aapt to make R for
# the app and every library package plus the resources APK, and writes Robolectric's
# test_config.properties.
set -euo pipefail
cd "$(dirname "$0")"
root=$PWD
t=$root/target
rm -rf "$t/aar-unpacked" "$t/generated-sources/r" "$t/generated-assets"
mkdir -p "$t/aar-unpacked" "$t/generated-sources/r" "$t/generated-assets" "$t/classes" \
    "$t/test-classes/com/android/tools"

sqlite3 "$t/generated-assets/final.sqlite" < src/main/sql/final.sql

res_args=()
packages=()
for aar in "$t"/aar/*/*.aar; do
    scope=$(basename "$(dirname "$aar")")
    dir=$t/aar-unpacked/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    dest=$t/classes
    [ "$scope" = test ] && dest=$t/test-classes
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qqo "$jar" -d "$dest"
    done
    if [ "$scope" != test ] && [ -d "$dir/res" ]; then
        res_args+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done

aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk \
    -S src/main/res "${res_args[@]}" \
    -A src/main/assets -A "$t/generated-assets" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$t/generated-sources/r" -F "$t/resources.ap_"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=ir.mellaro.suppotrDesign
PROPS
