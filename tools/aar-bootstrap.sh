#!/usr/bin/env bash
# Makes Android AAR dependencies usable by plain Maven (no Android Gradle plugin here):
# 1. installs a build extension that maps dependency type "aar" to a jar on the classpath;
# 2. for every g:a:v that Maven then reports missing, fetches g:a:v's .aar through Maven
#    and places its classes.jar beside it as a-v.jar (the .aar stays for tools/r-gen.sh).
set -euo pipefail
cd "$(dirname "$0")/.."
REPO="$HOME/.m2/repository"
work=$(mktemp -d)
trap 'rm -rf "$work"' EXIT

# the extension: one plexus components.xml in a jar
mkdir -p "$work/ext/META-INF/plexus"
cp tools/aar-components.xml "$work/ext/META-INF/plexus/components.xml"
(cd "$work/ext" && jar cf "$work/aar-jar-handler.jar" META-INF)
(cd "$work" && mvn -B -q install:install-file -Dfile="$work/aar-jar-handler.jar" \
  -DgroupId=com.quatavan.build -DartifactId=aar-jar-handler -Dversion=1.0 -Dpackaging=jar)

for round in 1 2 3 4 5 6; do
  if mvn -B dependency:resolve -DincludeScope=test >"$work/resolve.log" 2>&1; then
    echo "aar-bootstrap: dependencies resolve (round $round)"; exit 0
  fi
  missing=$(grep -oE '[A-Za-z0-9_.-]+:[A-Za-z0-9_.-]+:(jar|aar):[A-Za-z0-9_.-]+' "$work/resolve.log" | sed -E 's/:(jar|aar):/ /' | grep -v '^com.quatavan' | sort -u)
  [ -n "$missing" ] || { cat "$work/resolve.log"; exit 1; }
  echo "aar-bootstrap: round $round, $(echo "$missing" | wc -l) AARs"
  # one throw-away project that asks for each missing artifact as an .aar, without its dependencies
  mkdir -p "$work/fetch"
  { echo '<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>fetch</artifactId><version>1</version><dependencies>'
    echo "$missing" | while read -r ga v; do
      echo "<dependency><groupId>${ga%%:*}</groupId><artifactId>${ga#*:}</artifactId><version>$v</version><type>aar</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
    done
    echo '</dependencies></project>'; } >"$work/fetch/pom.xml"
  (cd "$work/fetch" && mvn -B -q dependency:resolve -Dmaven.artifact.threads=8 >/dev/null 2>&1 || true)
  echo "$missing" | while read -r ga v; do
    g=${ga%%:*}; a=${ga#*:}; dir="$REPO/${g//.//}/$a/$v"
    aar="$dir/$a-$v.aar"
    [ -f "$aar" ] || { echo "aar-bootstrap: no aar for $ga:$v" >&2; continue; }
    rm -rf "$work/x"; mkdir -p "$work/x"
    if unzip -q -o "$aar" classes.jar -d "$work/x" 2>/dev/null; then cp "$work/x/classes.jar" "$dir/$a-$v.jar"
    else (cd "$work/x" && jar cf "$dir/$a-$v.jar" -C "$work/x" .); fi
  done
done
cat "$work/resolve.log"; exit 1
