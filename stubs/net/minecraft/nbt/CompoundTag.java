// Stand-in.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag extends HashMap<String, Object> {
    public void m_128405_(String key, int value) { put(key, value); }
    public void m_128379_(String key, boolean value) { put(key, value); }
    public void m_128362_(String key, UUID value) { put(key, value); }
    /**
     * A wrong-typed value throws here; real getInt returns 0.
     */
    public int m_128451_(String key) { return (int) getOrDefault(key, 0); }
    public boolean m_128471_(String key) { return (boolean) getOrDefault(key, false); }
    public boolean m_128403_(String key) { return get(key) instanceof UUID; }
    public UUID m_128342_(String key) { return (UUID) get(key); }
}
