package com.amap.api.maps.model;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * 一个可以从URLs中加载整片的制图类。
 * 
 */
public abstract class UrlTileProvider implements TileProvider {
  /**
   * Fixed at construction and never checked against the downloaded image.
   */
  private final int width;
  private final int height;
  
  /**
   * 创建一个{@link UrlTileProvider}。
   *
   * @param width 瓦片的宽度
   * @param height 瓦片的高度
   */
  public UrlTileProvider(int width, int height) {
	    this.width = width;
	    this.height = height;
  }

  @Override
  public final Tile getTile(int x, int y, int zoom) {
    // A null URL means there is no tile. It returns the shared sentinel NO_TILE, which has width and
    // height -1 and null data.
    final URL url = getTileUrl(x, y, zoom);

    if (url == null) {
      return NO_TILE;
    }

    // try-with-resources closes the stream on success and on an IOException. Only IOException is
    // caught, so an unchecked exception from opening or reading reaches the caller.
    try (InputStream input = url.openStream()) {
      // The whole body is buffered in memory before the tile is built.
      ByteArrayOutputStream output = new ByteArrayOutputStream();
      copy(input, output);
      // Width and height come from the constructor, not from the downloaded bytes.
      return Tile.obtain(width, height, output.toByteArray());
    } catch (IOException ioe) {
      // An IOException while opening or reading also returns the sentinel, so a failed fetch looks
      // like a missing tile.
      return NO_TILE;
    }
  }

  private static long copy(InputStream input, OutputStream output) throws IOException {

      // Copies until read returns -1 and returns the total byte count. For example, a 10000-byte
      // body takes at least three reads: 4096 + 4096 + 1808.
      byte[] buffer = new byte[4096];
      long count = 0;
      int n = 0;
      // read may return fewer than 4096 bytes, so only the first n bytes of the buffer are
      // written.
      while ((n = input.read(buffer)) != -1) {
          output.write(buffer, 0, n);
          count += n;
      }
      // getTile ignores this count.
      return count;        
  }
  
  /**
   * 获得瓦片的宽度
   */
  @Override
  public int getTileWidth() {
	    return width;
   }

  /**
   * 获得瓦片的高度
   */
  @Override
  public int getTileHeight() {
	    return height;
   }

  /**
   * 从 整片的x,y和{@code zoom} level来返回一个URL。
   *
   * @param x the x position of the tile within the zoom level plane.
   * @param y the y position of the tile within the zoom level plane.
   * @param zoom the zoom level of the tile requested.
   * @return the tile URL, or {@code null} to indicate no tile at the URL.
   */
  public abstract URL getTileUrl(int x, int y, int zoom);
}
