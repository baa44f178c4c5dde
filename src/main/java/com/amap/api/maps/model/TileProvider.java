package com.amap.api.maps.model;

/**
 * 一个用于提供瓦片数据的类。
 * 
 */
public interface TileProvider {
  /** 表示没有瓦片 */
  Tile d = Tile.a(-1, -1, null);

  /**
   * Returns the {@link Tile} that is located at coordinates ({@code zoom},
   * {@code x}, {@code y}) of the X, Y and Zoom plane.
   */
  Tile a(int x, int y, int zoom);

  /**
   * Return the width of the tile that the {@link #a(int, int, int)} method serves.
   */
  int a();

  /**
   * Return the height of the tile that the {@link #a(int, int, int)} method serves.
   */
  int b();
}
