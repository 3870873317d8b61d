// Stand-in for Minecraft 1.8.9 net/minecraft/util/Identifier.
package net.minecraft;

public class class_1653 {
    protected final String field_6615;
    protected final String field_6616;

    public class_1653(String id) {
        int colon = id.indexOf(':');
        // No lowercasing here, unlike Minecraft's Identifier.
        this.field_6615 = colon < 0 ? "minecraft" : id.substring(0, colon);
        this.field_6616 = colon < 0 ? id : id.substring(colon + 1);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_1653 other && field_6615.equals(other.field_6615) && field_6616.equals(other.field_6616);
    }

    @Override
    public int hashCode() {
        return field_6615.hashCode() * 31 + field_6616.hashCode();
    }

    @Override
    public String toString() {
        return field_6615 + ":" + field_6616;
    }
}
