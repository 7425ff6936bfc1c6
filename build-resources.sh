#!/usr/bin/env bash
# Called by Maven at generate-sources with the local repository and the resolved artifacts.
# Unpacks every AAR (classes into target/classes, res for aapt), then makes R and target/playguide.apk.
set -e
repo=$1; shift
gen=target/generated-sources/r
mkdir -p target/classes target/aar "$gen"
res=(); pkgs=()
for a in $(echo "$@" | tr -d '[],'); do
  IFS=: read -r group artifact type version scope <<< "$a"
  [ "$type" = aar ] || continue
  dir=target/aar/$artifact
  rm -rf "$dir"; unzip -qo "$repo/${group//.//}/$artifact/$version/$artifact-$version.aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d target/classes
  if [ -d "$dir/res" ]; then
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    res+=(-S "$dir/res")
    pkgs+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
  --extra-packages "$extra" -J "$gen" -F target/playguide.apk
