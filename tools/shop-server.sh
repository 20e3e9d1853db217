#!/bin/sh
# Starts the stand-in shop server (stubs/server) on https://localhost:${1:-8443}/ until stopped.
# Compiles it with javac against the jars Maven keeps in ~/.m2 (run `mvn -B test` once first).
set -e
cd "$(dirname "$0")/.."
R=${MAVEN_REPO:-$HOME/.m2/repository}
CP=$R/com/google/code/gson/gson/2.10.1/gson-2.10.1.jar:$R/com/graphql-java/graphql-java/26.2/graphql-java-26.2.jar:$R/com/graphql-java/java-dataloader/6.0.0/java-dataloader-6.0.0.jar:$R/org/reactivestreams/reactive-streams/1.0.4/reactive-streams-1.0.4.jar:$R/org/jspecify/jspecify/1.0.0/jspecify-1.0.0.jar
mkdir -p target/shop-server
javac -nowarn -d target/shop-server -cp "$CP" stubs/server/com/torlanix/standin/*.java
exec java -Dshop.server.port="${1:-8443}" -cp "target/shop-server:$CP" com.torlanix.standin.ShopServer
