# Unpacks the AARs that Maven copied to target/aar and makes R with Debian's aapt.
set -e
cd target
rm -rf r
mkdir -p classes r
res= pkgs=
for a in aar/*.aar; do
  d=${a%.aar}
  rm -rf $d
  unzip -qo $a -d $d
  [ ! -f $d/classes.jar ] || unzip -qo $d/classes.jar -d classes
  pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
  [ ! -d $d/res ] || { res="$res -S $d/res"; grep -rl '<id name=' $d/res | xargs -r sed -i 's|<id name=|<item type="id" name=|'; }
done
aapt package -f -M ../src/main/AndroidManifest.xml -S ../src/main/res $res --auto-add-overlay \
  --extra-packages ${pkgs#:} --non-constant-id -I /usr/share/android-framework-res/framework-res.apk -m -J r -F resources.ap_
