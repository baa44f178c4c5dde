/*
 * Runs traffic-status lookups for roads and circular areas through an ITrafficSearch
 * implementation. The constructor first asks DynamicInstanceFactory to load a wrapper class by
 * name, and falls back to TrafficSearchCore if that gives nothing. All public methods forward to
 * whichever implementation was created. The query methods return a result or throw
 * ServiceException. The request methods return nothing, and TrafficSearchListener is the callback
 * type for results.
 */
package com.amap.api.services.traffic;

import android.content.Context;

import com.amap.api.col.sln3.DynamicInstanceFactory;
import com.amap.api.col.sln3.DynamicLoadException;
import com.amap.api.col.sln3.SdkInfoFactory;
import com.amap.api.col.sln3.TrafficSearchCore;
import com.amap.api.services.core.ServiceException;
import com.amap.api.services.interfaces.ITrafficSearch;

public class TrafficSearch
{
  /**
   * Stays null only when both creation paths fail; every public method then does nothing or
   * returns null.
   */
  private ITrafficSearch wrapper;
  /**
   * These road-level values are public static but not final, so any code can reassign them.
   */
  public static int ROAD_LEVEL_HIGH_WAY = 1;
  public static int ROAD_LEVEL_CITY_QUICK_WAY = 2;
  public static int ROAD_LEVEL_HIGH_WAY_BYROAD = 3;
  public static int ROAD_LEVEL_MAIN_WAY = 4;
  public static int ROAD_LEVEL_NORMAL_WAY = 5;
  public static int ROAD_LEVEL_NONAME_WAY = 6;
  
  public TrafficSearch(Context context)
  {
    try
    {
      // The Context is passed both to the factory and as the single constructor argument. A
      // DynamicLoadException is printed and leaves wrapper null, so the fallback below runs.
      this.wrapper = ((ITrafficSearch)DynamicInstanceFactory.createInstance(context, SdkInfoFactory.getSdkInfo(true), "com.amap.api.services.dynamic.TrafficSearchWrapper", TrafficSearchCore.class, new Class[] { Context.class }, new Object[] { context }));
    }
    catch (DynamicLoadException e)
    {
      e.printStackTrace();
    }
    // Fall back to the built-in implementation when the dynamic wrapper is unavailable
    if (this.wrapper == null) {
      try
      {
        this.wrapper = new TrafficSearchCore(context);
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
  }
  
  public void setOnTrafficListener(TrafficSearchListener listener)
  {
    if (this.wrapper != null) {
      this.wrapper.setTrafficSearchListener(listener);
    }
  }
  
  public interface TrafficSearchListener
  {
    public abstract void onTrafficResult(TrafficStatusResult result, int errorCode);
  }
  
  /**
   * Returns null instead of throwing when no implementation exists, so callers must handle null as
   * well as ServiceException.
   */
  public TrafficStatusResult queryRoadTraffic(RoadTrafficQuery query)
    throws ServiceException
  {
    if (this.wrapper != null) {
      return this.wrapper.queryRoadTraffic(query);
    }
    return null;
  }
  
  /**
   * Returns nothing; with no implementation the call is silently dropped.
   */
  public void requestRoadTraffic(RoadTrafficQuery query)
  {
    if (this.wrapper != null) {
      this.wrapper.requestRoadTraffic(query);
    }
  }
  
  public TrafficStatusResult queryCircleTraffic(CircleTrafficQuery query)
    throws ServiceException
  {
    if (this.wrapper != null) {
      return this.wrapper.queryCircleTraffic(query);
    }
    return null;
  }
  
  public void requestCircleTraffic(CircleTrafficQuery query)
  {
    if (this.wrapper != null) {
      this.wrapper.requestCircleTraffic(query);
    }
  }
}
