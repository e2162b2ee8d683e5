#!/bin/bash
# Build step (run by Maven in generate-sources): puts the classes of each AAR that Maven copied
# to target/aar into target/classes, and runs Debian's aapt over the app's and the AARs'
# resources to write the R classes (target/generated-sources/r) and target/resources.ap_.
set -e
cd "$(dirname "$0")/.."
T=target
APP_PACKAGES=com.elravo.flownotify:com.torrerix.component:com.valmefen.dong:com.page.travel
rm -rf $T/aar-x $T/generated-sources/r
mkdir -p $T/aar-x $T/classes $T/generated-sources/r
res=(-S src/main/res)
packages=$APP_PACKAGES
for aar in $T/aar/*.aar; do
  d=$T/aar-x/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d $T/classes; fi
  done
  if [ -n "$(ls "$d/res" 2>/dev/null)" ]; then
    # aapt 10 does not know two aapt2-only forms
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' {} +
    res+=(-S "$d/res")
  fi
  packages=$packages:$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
  -F $T/resources.ap_ --extra-packages "$packages"
