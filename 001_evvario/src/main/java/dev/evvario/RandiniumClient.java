/*
 * Client-only initializer, loaded only in the client environment, whose startup hook does nothing.
 */
package dev.evvario;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class RandiniumClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
