#!/usr/bin/env bash
# Runs inside `mvn` (exec-maven-plugin, phase generate-sources), after maven-dependency-plugin has listed the AARs.
#  1. unpacks every AAR; its classes.jar (and libs/*.jar) go into target/classes (main AARs) or
#     target/test-classes (test-only AARs), so kotlinc, javac and surefire all see them;
#  2. runs Debian's aapt over the app's res and every AAR's res: R.java for the app package and for every
#     library package that has an R.txt, and one resources APK (binary resources mode for Robolectric);
#  3. writes com/android/tools/test_config.properties for Robolectric into target/test-classes.
# usage: android-prepare.sh <project.build.directory> <app package>
set -euo pipefail
T=$1; PKG=$2
BASE=$(cd "$(dirname "$0")/.." && pwd)
A=$T/android
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "android-prepare: aapt not found; apt-get install aapt android-framework-res (see README)" >&2; exit 1; }
[ -f "$FW" ] || { echo "android-prepare: $FW not found; apt-get install android-framework-res" >&2; exit 1; }

# Skip when nothing that feeds this step changed (stamp kept inside both output class dirs, so `mvn clean`
# or deleting either of them forces a rerun).
STAMP=$( { cat "$A/aars-main.txt" "$A/aars-all.txt" "$0" "$BASE/src/main/AndroidManifest.xml"; echo "$PKG $FW";
           find "$BASE/src/main/res" -type f -print0 | sort -z | xargs -0 sha1sum; } | sha1sum | cut -d' ' -f1)
if [ -f "$T/classes/.android-prepare.stamp" ] && [ -f "$T/test-classes/.android-prepare.stamp" ] \
   && [ "$(cat "$T/classes/.android-prepare.stamp")" = "$STAMP" ] && [ "$(cat "$T/test-classes/.android-prepare.stamp")" = "$STAMP" ] \
   && [ -f "$A/resources.ap_" ] && [ -d "$T/generated-sources/r" ]; then
  echo "android-prepare: up to date"; exit 0
fi

split() { { tr ':' '\n' < "$1"; echo; } | sed '/^$/d'; }
split "$A/aars-main.txt" > "$A/main.lst"
split "$A/aars-all.txt"  > "$A/all.lst"

rm -rf "$A/aar" "$T/generated-sources/r"
mkdir -p "$A/aar" "$T/classes" "$T/test-classes" "$T/generated-sources/r"
RES_ARGS=(); EXTRA=(); i=0
while IFS= read -r aar; do
  i=$((i+1)); d="$A/aar/$(printf %02d $i)-$(basename "$aar" .aar)"
  mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
  if grep -qxF "$aar" "$A/main.lst"; then dest=$T/classes; main=1; else dest=$T/test-classes; main=0; fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qq -o "$j" -d "$dest"
  done
  [ $main = 1 ] || continue            # resources: main AARs only (they go into the app's resources APK)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    EXTRA+=("$p")
  fi
done < "$A/all.lst"
# The device is the stand-in under stubs/wireguard (a source root): drop the library's own GoBackend.
rm -f "$T"/classes/com/wireguard/android/backend/GoBackend*.class

# aapt (v1) does not know the <id name="x"/> shorthand that newer AARs use: write <item type="id" .../>.
find "$A/aar" -path '*/res/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item name="\1" type="id"/>#g' {} +

# aapt 10's framework-res (API 29) has no android:lStar (API 31): androidx.core declares it in the styleable
# ColorStateListItem. Declare a local attr named android_lStar instead: the R field keeps its name
# (ColorStateListItem_android_lStar) and its index, which core's bytecode uses.
grep -l 'name="android:lStar"' "$A"/aar/*/res/values/values.xml 2>/dev/null | while IFS= read -r f; do
  sed -i 's#<attr name="android:lStar"/>#<attr format="float" name="android_lStar"/>#' "$f"
done

EXTRA_PKGS=$(printf '%s\n' "${EXTRA[@]}" | sort -u | paste -sd: -)
echo "android-prepare: $i AARs, $(( ${#RES_ARGS[@]} / 2 )) AAR res dirs, R for $PKG + $EXTRA_PKGS"
AAPT=(aapt package -f -m --auto-add-overlay
  -M "$BASE/src/main/AndroidManifest.xml"
  -S "$BASE/src/main/res" "${RES_ARGS[@]}"
  -I "$FW"
  -J "$T/generated-sources/r"
  --extra-packages "$EXTRA_PKGS"
  -F "$A/resources.ap_")
printf '%q ' "${AAPT[@]}" > "$A/aapt-command.txt"; echo >> "$A/aapt-command.txt"
"${AAPT[@]}"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$A/resources.ap_
android_custom_package=$PKG
PROPS
echo "$STAMP" > "$T/classes/.android-prepare.stamp"
echo "$STAMP" > "$T/test-classes/.android-prepare.stamp"
