// Stand-in for Fabric API 1.21.1 (0.115 on) data attachment AttachmentSyncPredicate; only what the mod uses. The host
// tests a server player; the stand-in's only player is class_1657.
package net.fabricmc.fabric.api.attachment.v1;

import java.util.function.BiPredicate;
import net.minecraft.class_1657;

public interface AttachmentSyncPredicate extends BiPredicate<AttachmentTarget, class_1657> {
    static AttachmentSyncPredicate all() { return (target, player) -> true; }
}
