#!/bin/sh
# Start command: runs the app from its launcher under Robolectric (the host runner
# stubs/host/com/torlanix/host/StartHost.kt) against the stand-in shop server, prints the texts of
# each screen it reaches and saves their screenshots in target/start/.
# Usage: tools/start.sh [deep-link-uri] [step] ...
#   deep-link-uri  opened instead of the launcher intent ("" for the launcher)
#   step           view-id (tap), view-id=text (type), N:view-id[=text] (the N-th view with the id),
#                  ~text / N~text (tap the (N-th) view showing the text),
#                  !enter, !back, ?name=value / >text (a web page's field / link or button),
#                  !push:k=v&k=v, !notification: see README "Start the app"
# Needs one `mvn -B test` before (the build and the jars in ~/.m2). START_WAIT: ms a screen is given to
# load (8000); START_GRAPHICS: Robolectric graphics mode for this run (LEGACY, the default, runs without
# pixels; NATIVE draws the screenshots where its native runtime loads the system fonts). START_SHOP=NAME: the app
# runs with the settings of src/main/config/config-NAME.json (px: a PX shop's) instead of config.json.
set -e
cd "$(dirname "$0")/.."
uri=${1:-}
[ $# -gt 0 ] && shift
# The steps go over as one property, separated by the ASCII unit separator, which no step holds.
steps=$(IFS=$(printf '\037'); printf '%s' "$*")
rc=0
# Nothing newer than the last build's stamp (written once the tests compile): run the built classes, compiling
# nothing; else build first. Never print an earlier run's screens.
if [ -f target/build.stamp ] && [ -z "$(find src stubs tools pom.xml excluded-sources.txt -type f ! -name start.sh -newer target/build.stamp | head -n 1)" ]; then
  goal=surefire:test
else
  goal=test
fi
rm -f target/surefire-reports/com.torlanix.host.StartHost-output.txt
# The device keeps the shop's time zone, as its customers' phones in Taiwan do.
TZ=Asia/Taipei mvn -B -o -q $goal -Dtest=StartHost -Dsurefire.failIfNoSpecifiedTests=false -Dsurefire.redirectTestOutputToFile=true -Down.process.skip=true \
  -Drobolectric.graphicsMode="${START_GRAPHICS:-LEGACY}" \
  -Dstart.shop="${START_SHOP:-}" -Dstart.uri="$uri" -Dstart.steps="$steps" -Dstart.out="$(pwd)/target/start" ${START_WAIT:+-Dstart.wait=$START_WAIT} || rc=$?
# What the runner printed (the screens), kept by surefire.
cat target/surefire-reports/com.torlanix.host.StartHost-output.txt 2>/dev/null || true
exit $rc
