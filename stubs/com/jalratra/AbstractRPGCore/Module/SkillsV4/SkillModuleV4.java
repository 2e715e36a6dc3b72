// Stand-in.
package com.jalratra.AbstractRPGCore.Module.SkillsV4;

import java.util.*;
import java.util.function.Function;
import java.util.stream.Collectors;

public class SkillModuleV4 {
    public static class WrappedMapReader extends HashMap<String, Object> {
        public WrappedMapReader(Map<String, Object> map) {
            super(map);
        }

        public WrappedMapReader(String line) {
            for (String pair : line.split(",")) {
                String[] keyValue = pair.split("=", 2);
                put(keyValue[0].trim(), keyValue[1].trim());
            }
        }

        public String getString(String key) { return getString(key, null); }
        public String getString(String key, String def) { return Objects.toString(get(key), def); }
        public int getInt(String key, int def) { return Integer.parseInt(getString(key, String.valueOf(def))); }

        public <R> List<R> getTypeCastList(String key, Function<Object, R> cast) {
            return ((List<?>) getOrDefault(key, Collections.emptyList())).stream().map(cast).collect(Collectors.toList());
        }
    }
}
