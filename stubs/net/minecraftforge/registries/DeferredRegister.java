// Stand-in.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private final ForgeRegistries registry;
    private final List<RegistryObject<? extends T>> entries = new ArrayList<>();

    private DeferredRegister(ForgeRegistries registry) { this.registry = registry; }

    public static <T> DeferredRegister<T> create(ForgeRegistries registry, String modid) { return new DeferredRegister<>(registry); }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        // The name is dropped here; real entries are keyed by modid and name.
        RegistryObject<I> entry = new RegistryObject<>(supplier);
        entries.add(entry);
        return entry;
    }

    public void register(IEventBus bus) {
        bus.addListener((ForgeRegistries fired) -> { if (fired == registry) entries.forEach(RegistryObject::create); });
    }
}
