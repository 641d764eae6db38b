#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources, after maven-dependency-plugin copied every AAR
# to target/aar-files/<group path>/<artifact>/<version>/<artifact>-<version>.aar.
#  0. unzip each AAR to target/aar/<group path>/<artifact>/<version>/
#  1. classes.jar (+ libs/*.jar) of each AAR -> target/aar-classes.jar (system dep: javac, kotlinc, surefire)
#  1b. android.support.* references in those classes -> androidx (scripts/Jetify.java)
#  2. aapt (v1, Debian) -> target/generated-sources/r/**/R.java (app package + every AAR package)
#                       -> target/aapt/resources.apk (binary resources, manifest and src/main/assets for Robolectric)
#  2b. target/kae/kotlin-{android-extensions,parcelize-compiler}-unshaded.jar (for kotlinc -Xplugin)
#  3. target/generated-test-resources/robolectric/com/android/tools/test_config.properties
set -euo pipefail
BASE=${1:?basedir}; OUT=${2:?build dir}; PKG=${3:?android package}; ANDROID_ALL_JAR=${4:?android-all jar}
AAPT=${AAPT:-aapt}
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAR_DIR=$OUT/aar
GEN=$OUT/generated-sources/r
AAPT_OUT=$OUT/aapt
CFG=$OUT/generated-test-resources/robolectric/com/android/tools
MANIFEST=$BASE/src/main/AndroidManifest.xml

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install android-framework-res" >&2; exit 1; }
mkdir -p "$GEN" "$AAPT_OUT" "$CFG"

FIX_RES=(); ROOTS=()
# ---- 0. unpack AARs (only new/changed ones); ROOTS = exactly the AARs Maven resolved in this run -----
while IFS= read -r f; do
  rel=${f#"$OUT/aar-files/"}; d=$AAR_DIR/$(dirname "$rel")
  if [ ! -f "$d/.unpacked" ] || [ "$f" -nt "$d/.unpacked" ]; then
    rm -rf "$d" && mkdir -p "$d"
    unzip -qo "$f" -d "$d" 'classes.jar' 'libs/*' 'res/*' 'assets/*' 'AndroidManifest.xml' 'R.txt' 2>/dev/null || [ $? -eq 11 ]
    FIX_RES+=("$d/res")
    touch "$d/.unpacked"
  fi
  ROOTS+=("$d")
done < <(find "$OUT/aar-files" -name '*.aar' | sort)
rm -rf "$OUT/aar-files"   # copy-dependencies refills it next run; stale versions must not linger
# aapt2-only syntax in AAR res -> aapt v1 syntax (needs every AAR's res at once: macros cross files)
if [ ${#FIX_RES[@]} -gt 0 ]; then python3 "$BASE/scripts/aar_res_fix.py" "${ROOTS[@]/%//res}"; fi

# ---- 1. AAR classes -> target/aar-classes.jar (a system-scope dependency in the pom) -------------
# Not into target/classes: kotlin-maven-plugin then failed on nested library classes
# ("Cannot access 'androidx.core.app.TaskStackBuilder.SupportParentable'").
JAR=$OUT/aar-classes.jar; list=$OUT/aar-classes.list
if [ ! -f "$JAR" ] || [ "$(printf '%s\n' "${ROOTS[@]}")" != "$(cat "$list" 2>/dev/null)" ] || [ "$JAR" -nt "$list" ]; then
  rm -rf "$OUT/aar-classes" && mkdir -p "$OUT/aar-classes"
  for r in "${ROOTS[@]}"; do
    for j in "$r/classes.jar" "$r"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -x 'META-INF/MANIFEST.MF' -d "$OUT/aar-classes"
    done
  done
  java -cp "$OUT/kae/asm.jar:$OUT/kae/asm-commons.jar" "$BASE/scripts/Jetify.java" "$OUT/kae/jetifier-core.jar" "$OUT/aar-classes"
  rm -f "$JAR" && jar cf "$JAR" -C "$OUT/aar-classes" .
  printf '%s\n' "${ROOTS[@]}" > "$list"
fi

# ---- 2. aapt ------------------------------------------------------------------------------------
# One res folder per R package of the project (first -S wins on conflicts: app, then its libraries), then the AARs.
# Every R package is linked in this one run, so all R classes hold the same ids.
RES_ARGS=(); PKGS=(com.awen.photo cn.jpush.client.android)
for pair in res: res-mycomponent:com.example.mycomponent res-cangbao:com.velrifen.cangbao \
            res-bjcangbao:com.velrifen.bjcangbao res-calendarc:com.example.calendarc res-base:com.example.base; do
  mkdir -p "$BASE/src/main/${pair%%:*}"
  RES_ARGS+=(-S "$BASE/src/main/${pair%%:*}"); [ -n "${pair#*:}" ] && PKGS+=("${pair#*:}")
done
for r in "${ROOTS[@]}"; do
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$r/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ "$p" != "$PKG" ] && PKGS+=("$p")  # AAR R packages
  [ -d "$r/res" ] && RES_ARGS+=(-S "$r/res")
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)

# framework resources newer than API 29 (android:lStar, @android:color/system_*, ...), real IDs
SUPP=$AAPT_OUT/framework-supplement.apk
if [ ! -f "$SUPP" ] || [ "$ANDROID_ALL_JAR" -nt "$SUPP" ]; then
  python3 "$BASE/scripts/fw_supplement.py" "$ANDROID_ALL_JAR" "$FW" "$SUPP" "$AAPT_OUT/fw-supplement"
fi

rm -rf "$GEN" && mkdir -p "$GEN"
# grep -v: aapt v1 warns (harmlessly) about the two 'android' packages' differing entry counts
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" -I "$FW" -I "$SUPP" "${RES_ARGS[@]}" -A "$BASE/src/main/assets" \
  -J "$GEN" --extra-packages "$EXTRA" \
  -F "$AAPT_OUT/resources.apk" 2> >(grep -vE 'ResourceType W|^warning: Package not found for resource' >&2)

# ---- 2b. kotlinx.android.synthetic compiler plugin, relocated for the unshaded kotlin-compiler -----
KAE=$OUT/kae
for plugin in kotlin-android-extensions kotlin-parcelize-compiler; do
  if [ -f "$KAE/$plugin.jar" ] && { [ ! -f "$KAE/$plugin-unshaded.jar" ] || [ "$KAE/$plugin.jar" -nt "$KAE/$plugin-unshaded.jar" ]; }; then
    java -cp "$KAE/asm.jar:$KAE/asm-commons.jar" "$BASE/scripts/Unshade.java" "$KAE/$plugin.jar" "$KAE/$plugin-unshaded.jar"
  fi
done

# ---- 3. Robolectric build-system config (read from the test class path) --------------------------
cat > "$CFG/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$AAPT_OUT/resources.apk
android_custom_package=$PKG
PROPS
echo "android-prep: ${#ROOTS[@]} AARs, R for $PKG + ${#PKGS[@]} packages"
