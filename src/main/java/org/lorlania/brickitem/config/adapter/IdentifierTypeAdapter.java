/*
 * Lets Gson store class_2960 values as plain JSON strings: write emits toString() or a JSON null,
 * and read parses the string with method_12829.
 */
package org.lorlania.brickitem.config.adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import net.minecraft.class_2960;

public final class IdentifierTypeAdapter extends TypeAdapter<class_2960> {
    @Override
    public void write(JsonWriter out, class_2960 value) throws IOException {
        if (value == null)
        {
            out.nullValue();
            return;
        }

        out.value(value.toString());
    }

    @Override
    public class_2960 read(JsonReader in) throws IOException
    {
        var peek = in.peek();
        // Any other token, JSON null included, is rejected before nextString is read.
        if (peek != JsonToken.STRING)
        {
            throw new IOException("Expected Identifier as JSON string, got " + peek);
        }

        var s = in.nextString();
        try {
            return class_2960.method_12829(s);
        }
        catch (RuntimeException e)
        {
            // The offending text goes into the message so the bad entry can be found.
            throw new IOException("Invalid Identifier: " + s, e);
        }
    }
}
