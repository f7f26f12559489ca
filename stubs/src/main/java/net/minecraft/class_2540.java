// Stand-in for Minecraft 1.21.1 FriendlyByteBuf: bytes written to out are read back from in().
package net.minecraft;

import java.io.*;

public class class_2540 {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    public final DataOutputStream out = new DataOutputStream(bytes);
    private DataInputStream in;

    public DataInputStream in() {
        if (in == null) in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
        return in;
    }
}
