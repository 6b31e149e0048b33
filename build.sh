set -e
npm ci
mvn -q dependency:copy-dependencies
C=node_modules/@capacitor/android/capacitor/src/main
S="-S src/main/res -S $C/res"
P=
mkdir -p target/gen
for a in target/dependency/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d target/classes
  # Debian's aapt knows API 29 only
  if [ -d $d/res ]; then
    sed -i 's/<id /<item type="id" /g;s/"android:lStar"/"android_lStar" format="float"/g' $d/res/values/values.xml
    S="$S -S $d/res"
  fi
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk -M src/main/AndroidManifest.xml $S -A $C/assets -F target/app.apk -J target/gen --custom-package com.getcapacitor.android --extra-packages ${P#:}
javac -d target/classes -cp "target/classes:target/dependency/*" $(find target/gen $C/java src/main/java -name '*.java')
