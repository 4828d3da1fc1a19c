// Stand-in for SVGAPlayer's protobuf model (com.opensource.svgaplayer.proto.MovieEntity): reads the movie's version, size, fps, frame count and images from the SVGA 2 binary; sprites are not kept.
package com.opensource.svgaplayer.proto;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A hand-written reader stands in for SVGAPlayer's generated adapter. It reads only the version,
 * the params message and the image entries, and it skips every other field by its wire type. Data
 * that ends inside a field, or that gives a bad length, throws IOException.
 */
public final class MovieEntity {
    public static final Adapter ADAPTER = new Adapter();

    public String version = "";
    public float viewBoxWidth;
    public float viewBoxHeight;
    public int fps;
    public int frames;
    public final Map<String, byte[]> images = new LinkedHashMap<>();

    public static final class Adapter {
        public MovieEntity decode(InputStream input) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = input.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return decode(out.toByteArray());
        }

        public MovieEntity decode(byte[] bytes) throws IOException {
            MovieEntity movie = new MovieEntity();
            Reader r = new Reader(bytes, 0, bytes.length);
            while (r.more()) {
                int tag = (int) r.varint();
                int field = tag >>> 3;
                int wire = tag & 7;
                if (field == 1 && wire == 2) {
                    movie.version = new String(r.bytes(), StandardCharsets.UTF_8);
                } else if (field == 2 && wire == 2) {
                    readParams(movie, r.sub());
                } else if (field == 3 && wire == 2) {
                    readImage(movie, r.sub());
                } else {
                    r.skip(wire);
                }
            }
            return movie;
        }

        private static void readParams(MovieEntity movie, Reader r) throws IOException {
            while (r.more()) {
                int tag = (int) r.varint();
                int field = tag >>> 3;
                int wire = tag & 7;
                if (field == 1 && wire == 5) {
                    movie.viewBoxWidth = Float.intBitsToFloat(r.fixed32());
                } else if (field == 2 && wire == 5) {
                    movie.viewBoxHeight = Float.intBitsToFloat(r.fixed32());
                } else if (field == 3 && wire == 0) {
                    movie.fps = (int) r.varint();
                } else if (field == 4 && wire == 0) {
                    movie.frames = (int) r.varint();
                } else {
                    r.skip(wire);
                }
            }
        }

        private static void readImage(MovieEntity movie, Reader r) throws IOException {
            String key = null;
            byte[] value = new byte[0];
            while (r.more()) {
                int tag = (int) r.varint();
                int field = tag >>> 3;
                int wire = tag & 7;
                if (field == 1 && wire == 2) {
                    key = new String(r.bytes(), StandardCharsets.UTF_8);
                } else if (field == 2 && wire == 2) {
                    value = r.bytes();
                } else {
                    r.skip(wire);
                }
            }
            if (key != null) {
                movie.images.put(key, value);
            }
        }
    }

    /** Protocol buffer wire format reader. */
    private static final class Reader {
        private final byte[] data;
        private int pos;
        private final int end;

        Reader(byte[] data, int pos, int end) {
            this.data = data;
            this.pos = pos;
            this.end = end;
        }

        boolean more() {
            return pos < end;
        }

        private int next() throws IOException {
            if (pos >= end) {
                throw new IOException("truncated svga data");
            }
            return data[pos++] & 0xff;
        }

        long varint() throws IOException {
            long result = 0;
            for (int shift = 0; shift < 64; shift += 7) {
                int b = next();
                result |= (long) (b & 0x7f) << shift;
                if ((b & 0x80) == 0) {
                    return result;
                }
            }
            throw new IOException("malformed varint");
        }

        int fixed32() throws IOException {
            return next() | next() << 8 | next() << 16 | next() << 24;
        }

        private int length() throws IOException {
            long len = varint();
            if (len < 0 || pos + len > end) {
                throw new IOException("bad length");
            }
            return (int) len;
        }

        byte[] bytes() throws IOException {
            int len = length();
            byte[] out = new byte[len];
            System.arraycopy(data, pos, out, 0, len);
            pos += len;
            return out;
        }

        Reader sub() throws IOException {
            int len = length();
            Reader r = new Reader(data, pos, pos + len);
            pos += len;
            return r;
        }

        void skip(int wire) throws IOException {
            switch (wire) {
                case 0:
                    varint();
                    break;
                case 1:
                    pos += 8;
                    break;
                case 2:
                    int len = length();
                    pos += len;
                    break;
                case 5:
                    pos += 4;
                    break;
                default:
                    throw new IOException("unknown wire type " + wire);
            }
            if (pos > end) {
                throw new IOException("truncated svga data");
            }
        }
    }
}
