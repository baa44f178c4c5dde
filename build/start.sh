#!/bin/bash
# The start command (README, "Start"): builds, then runs com.ValneTro.Credit.AppStart, which starts
# the server stand-in and launches the app under Robolectric. Give -Dport=N to fix the server's port,
# -Dupdate.latest=1.1.0 (and -Dupdate.minimum=V) to have it offer a newer version.
set -e
cd "$(dirname "$0")/.."
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/start-classpath.txt
java -Drobolectric.usePreinstrumentedJars=false -Xmx2g "$@" \
    -cp "target/test-classes:target/classes:target/test-aar-classes:$(cat target/start-classpath.txt)" \
    com.ValneTro.Credit.AppStart
