// Stand-in for Forge's ForgeConfigSpec, which NeoForge's ModConfigSpec extends: night-config's ConfigSpec defines,
// checks and corrects the values, its CommentedFileConfig reads and writes the file.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.ConfigSpec;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public class ForgeConfigSpec {
    private final Builder builder;

    protected ForgeConfigSpec(Builder builder) { this.builder = builder; }

    // Creates a missing file; wrong values get their defaults, saved with the comments.
    public void load(Path file) {
        CommentedFileConfig config = CommentedFileConfig.builder(file).sync().build();
        config.load();
        if (builder.spec.correct(config) > 0) {
            builder.comments.forEach(config::setComment);
            config.save();
        }
        builder.config = config;
    }

    public static class Builder {
        private final ConfigSpec spec = new ConfigSpec();
        private final Map<String, String> comments = new HashMap<>();
        private String path = "", comment;
        private Config config;

        public Builder comment(String comment) { this.comment = comment; return this; }
        /**
         * The name is kept whole, where Forge's push splits it at dots into levels.
         */
        public Builder push(String name) { path = at(name) + "."; return this; }
        public Builder pop() { path = path.substring(0, path.lastIndexOf('.', path.length() - 2) + 1); return this; }
        public ForgeConfigSpec build() { return new ForgeConfigSpec(this); }

        public IntValue defineInRange(String key, int defaultValue, int min, int max) {
            spec.defineInRange(at(key), defaultValue, min, max);
            return value(new IntValue(), key);
        }

        public BooleanValue define(String key, boolean defaultValue) {
            spec.define(at(key), defaultValue);
            return value(new BooleanValue(), key);
        }

        private <V extends ConfigValue<?>> V value(V value, String key) {
            value.builder = this;
            value.path = path + key;
            return value;
        }

        private String at(String key) {
            comments.put(path + key, comment);
            comment = null;
            return path + key;
        }
    }

    public static class ConfigValue<T> {
        Builder builder;
        String path;

        /**
         * Reads the loaded config on each call, uncached; before load this fails with a
         * NullPointerException, where Forge throws IllegalStateException.
         */
        public T get() { return builder.config.get(path); }
    }

    public static class IntValue extends ConfigValue<Integer> {}

    public static class BooleanValue extends ConfigValue<Boolean> {}
}
