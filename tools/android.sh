#!/usr/bin/env bash
# Build step run by Maven (antrun, generate-sources): unpacks the AARs that maven-dependency-plugin
# copied to target/aar/{main,test} and puts their classes into target/classes or target/test-classes;
# compiles the app's resources and the main AARs' resources with aapt into R classes and
# target/resources.ap_; writes the test config through which Robolectric finds the app.
# Usage: android.sh <project dir> <build dir>
set -euo pipefail
base=$1
out=$2
res_args=(-S "$base/src/main/res")
packages=()

for scope in main test; do
    classes=$out/classes
    [ "$scope" = test ] && classes=$out/test-classes
    mkdir -p "$classes"
    for aar in "$out/aar/$scope"/*.aar; do
        [ -e "$aar" ] || continue
        dir=${aar%.aar}
        rm -rf "$dir"
        mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes"
        done
        if [ "$scope" = main ] && [ -d "$dir/res" ]; then
            res_args+=(-S "$dir/res")
            packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
        fi
    done
done

mkdir -p "$out/generated-sources/r"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" \
    -I /usr/share/android-framework-res/framework-res.apk \
    "${res_args[@]}" \
    --extra-packages "$extra" \
    -J "$out/generated-sources/r" \
    -F "$out/resources.ap_"

config=$out/test-classes/com/android/tools
mkdir -p "$config"
cat > "$config/test_config.properties" <<PROPERTIES
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.syderio.cameram
PROPERTIES
