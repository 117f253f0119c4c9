# Builds the app's resources at R.java's ids with aapt, then tests it under Robolectric.
set -e
mvn -q test-compile
mkdir -p target/ids/values
awk '/ class /{t=$5} / int /{n=$4; if (t=="style") gsub("_",".",n); sub(";","",$6)
  print "<public type=\"" t "\" name=\"" n "\" id=\"" $6 "\" />"}
  BEGIN{print "<resources>"} END{print "</resources>"}' \
  src/main/java/com/brilatia/Goto88/R.java > target/ids/values/public.xml
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S target/ids \
  -I /usr/share/android-framework-res/framework-res.apk -F target/app.ap_
# Robolectric needs androidx.test:monitor's classes, which Maven leaves in the AAR.
unzip -p ~/.m2/repository/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar |
  (cd target/test-classes && jar x)
mvn test
