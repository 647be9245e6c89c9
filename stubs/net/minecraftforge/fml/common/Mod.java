// Sustituto de Forge 47.
package net.minecraftforge.fml.common;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface Mod {
    String value();

    @interface EventBusSubscriber {
        String modid();
        Bus bus();
        /**
         * Only FORGE; Forge also has MOD.
         */
        enum Bus { FORGE }
    }
}
