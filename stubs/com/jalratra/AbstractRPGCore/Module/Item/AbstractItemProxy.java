// Stand-in.
package com.jalratra.AbstractRPGCore.Module.Item;

import com.jalratra.AbstractRPGCore.Module.SkillsV4.SkillModuleV4.WrappedMapReader;
import java.util.*;

public class AbstractItemProxy<T> extends WrappedMapReader {
    public AbstractItemProxy(Map<String, Object> map) {
        super(map);
    }

    public WrappedMapReader getSerialized() { return this; }
    public List<String> getSegmentNote(String segment, String note) { return new WrappedMapReader(getModifierSegment(segment, false)).getTypeCastList(note, Object::toString); }

    public Map<String, Object> getModifierSegment(String segment, boolean copy) {
        Map<String, Object> map = (Map<String, Object>) get(segment);
        return copy ? new HashMap<>(map) : map;
    }
}
