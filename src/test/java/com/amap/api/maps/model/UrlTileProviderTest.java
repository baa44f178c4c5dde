/*
 * Checks that UrlTileProvider fills a tile with the bytes read from the URL its subclass returns.
 * provider builds a 256 by 256 provider whose getTileUrl ignores x, y and zoom and returns the URL
 * it was given. Each test can therefore pick the source: a local file, null, a missing file, or a
 * custom URL whose stream records when it is closed.
 */
package com.amap.api.maps.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.file.Files;

public class UrlTileProviderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static UrlTileProvider provider(final URL url) {
        return new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int zoom) {
                return url;
            }
        };
    }

    @Test
    public void tileHoldsTheBytesOfTheUrl() throws Exception {
        byte[] image = new byte[10000];
        // A nonzero last byte in a 10000-byte image shows that the whole stream was read, not just
        // a first buffer.
        image[9999] = 7;
        File file = folder.newFile("12_3_4.png");
        Files.write(file.toPath(), image);
        Tile tile = provider(file.toURI().toURL()).getTile(3, 4, 12);
        assertArrayEquals(image, tile.data);
        // The width comes from the constructor, not from the image.
        assertEquals(256, tile.width);
    }

    @Test
    public void noUrlOrAFailedOneGivesNoTile() throws Exception {
        // A null URL and an unreadable file both give the shared NO_TILE object, whose width is
        // -1.
        assertSame(TileProvider.NO_TILE, provider(null).getTile(0, 0, 1));
        assertSame(TileProvider.NO_TILE, provider(new File(folder.getRoot(), "missing.png").toURI().toURL()).getTile(0, 0, 1));
        assertEquals(-1, TileProvider.NO_TILE.width);
    }

    @Test
    public void theTileStreamIsClosed() throws MalformedURLException {
        final boolean[] closed = new boolean[1];
        // The handler passed to the URL constructor serves the bytes from memory, so no network or
        // file is touched.
        URL url = new URL("tile", "", 0, "/1/2/3", new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL u) {
                return new URLConnection(u) {
                    @Override
                    public void connect() {
                    }

                    @Override
                    public InputStream getInputStream() {
                        return new ByteArrayInputStream(new byte[] {1, 2}) {
                            @Override
                            public void close() {
                                // close only records the call.
                                closed[0] = true;
                            }
                        };
                    }
                };
            }
        });
        assertArrayEquals(new byte[] {1, 2}, provider(url).getTile(1, 2, 3).data);
        // The stream has been closed by the time getTile returns.
        assertTrue(closed[0]);
    }
}
