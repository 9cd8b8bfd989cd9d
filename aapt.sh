#!/usr/bin/env bash
# Build step (called by the pom): unpacks the AARs that Maven copied, puts their classes on the
# classpath, and runs aapt to make R for the app and every AAR package with resources.
# Usage: aapt.sh <build directory> <framework-res.apk>
set -e
t=$1
rm -rf "$t/aar-x" "$t/generated-sources/r"
mkdir -p "$t/aar-x" "$t/classes" "$t/test-classes" "$t/generated-sources/r"
unpack() {
    for a in "$t/$1"/*.aar; do
        [ -f "$a" ] || continue
        d="$t/aar-x/$(basename "$a" .aar)"
        mkdir -p "$d" && unzip -qo "$a" -d "$d"
        for j in "$d"/classes.jar "$d"/libs/*.jar; do
            if [ -f "$j" ]; then unzip -qo "$j" -d "$t/$2" -x 'META-INF/*'; fi
        done
    done
}
unpack aar classes
unpack test-aar test-classes
res=() pk=()
for a in "$t"/aar/*.aar; do
    d="$t/aar-x/$(basename "$a" .aar)"
    if [ -n "$(find "$d/res" -type f 2>/dev/null | head -1)" ]; then res+=(-S "$d/res"); fi
    if [ -s "$d/R.txt" ]; then pk+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
done
extra=$(IFS=:; echo "${pk[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$2" -S src/main/res "${res[@]}" \
    ${extra:+--extra-packages "$extra"} -J "$t/generated-sources/r" -F "$t/resources.apk"
