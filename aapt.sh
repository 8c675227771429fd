#!/bin/sh
# 解包 target/aars 列出的 AAR：classes.jar 进 target/classes，资源由 aapt 生成 R 与 target/app.ap_
set -e
cd target
rm -rf aar gen && mkdir -p aar gen classes
S= P=
for a in $(sed -n 's/^[^#].*=//p' aars); do
  d=aar/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  [ ! -f "$d/classes.jar" ] || unzip -qo "$d/classes.jar" -d classes -x 'META-INF/*'
  [ -d "$d/res" ] || continue
  grep -rl '<id name=' "$d/res" | xargs -r sed -i 's/<id name=/<item type="id" name=/'
  S="$S -S $d/res" P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S ../src/main/res $S \
  --extra-packages "${P#:}" -J gen -F app.ap_ -A ../src/main/assets
javac -nowarn -d classes $(find gen -name '*.java')
