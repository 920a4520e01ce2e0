#!/bin/bash
# Run by Maven (exec-maven-plugin, phase generate-sources) right after dependency:copy-dependencies
# has copied every AAR dependency (all scopes) to target/aar/<groupId>.<artifactId>-<version>.aar.
#  1. unzips each AAR; its classes.jar and libs/*.jar go into target/classes (compile + test class path)
#     (the first commit's src/main/java/androidx/cardview/R.java stays out of the build: aapt writes that R)
#  2. runs Debian's aapt (aapt1) over src/main/res plus every AAR's res/, linked against Debian's
#     framework-res.apk: writes R.java for the app and for every library package that has resources
#     (target/generated-sources/r) and the resource APK target/resources.ap_ that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")"
T=target
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
GEN=$T/generated-sources/r
rm -rf "$GEN" "$T/ids" && mkdir -p "$GEN" "$T/classes" "$T/ids/values"
dirs=(src/main/res) assets=() pkgs=()
[ -d src/main/assets ] && assets+=(src/main/assets)
for aar in "$T"/aar/*.aar; do
  d=${aar%.aar}
  rm -rf "$d" && unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$T/classes"; fi
  done
  [ -d "$d/assets" ] && assets+=("$d/assets")
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    # aapt1 lacks two aapt2 liberties: the <id name=".."/> shorthand, and a format= on an android: attr
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's/<id name=/<item type="id" name=/g' -e 's#</id>#</item>#g' \
      -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
      -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' {} +
    dirs+=("$d/res")
    pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
# aapt1 cannot resolve @id/x when its @+id/x comes later in the same file: declare every id up front
{ echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' "${dirs[@]}" | sort -u | sed -E 's#@\+id/(.*)#<item type="id" name="\1"/>#'
  echo '</resources>'; } > "$T/ids/values/ids.xml"
dirs+=("$T/ids")
args=()
for r in "${dirs[@]}"; do args+=(-S "$r"); done   # the app's res/ first: on a clash the first wins
for a in "${assets[@]}"; do args+=(-A "$a"); done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${args[@]}" -I "$FW" \
  -J "$GEN" --custom-package com.ralvario --extra-packages "$(IFS=:; echo "${pkgs[*]}"):butterknife:com.baseframework:com.polyv" -F "$T/resources.ap_"
