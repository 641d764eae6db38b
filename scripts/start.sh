#!/usr/bin/env bash
# The start command: builds, then launches the program as Android would (App, SplashActivity and the screens it
# opens) under Robolectric against the backend stand-in, printing what each screen shows; pictures in target/screens/.
set -euo pipefail
cd "$(dirname "$0")/.."
[ -f target/aar-classes.jar ] || mvn -B -q generate-sources
exec mvn -B -q test -Dtest=StartTour -Dsurefire.failIfNoSpecifiedTests=false "$@"
