#!/bin/sh
# Builds the app, starts MainActivity under Robolectric and tests it.
set -e
C=node_modules/@capacitor/android/capacitor/src/main
T=target
npm install
java -jar /usr/share/java/ivy.jar -ivy ivy.xml -retrieve "$T/lib/[artifact]-[revision].[ext]"
mkdir -p $T/gen $T/aar
S= P=
for a in $T/lib/*.aar; do
  d=$T/aar/$(basename $a .aar)
  unzip -qo $a -d $d
  cp $d/classes.jar $d.jar
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
  [ ! -d $d/res ] || S="$S -S $d/res"
done
find $T/aar -name values.xml -exec sed -i 's/<id name=/<item type="id" name=/' {} +
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S $C/res $S \
  -A src/main/assets -A $C/assets -I /usr/share/android-framework-res/framework-res.apk -J $T/gen \
  -F $T/app.ap_ --custom-package com.getcapacitor.android --extra-packages $P
javac -d $T/classes -cp "$T/lib/*:$T/aar/*" $(find src $T/gen $C/java -name '*.java')
java -cp "$T/classes:src/test/resources:$T/lib/*:$T/aar/*" org.junit.runner.JUnitCore com.selsalix.app.MainActivityTest
