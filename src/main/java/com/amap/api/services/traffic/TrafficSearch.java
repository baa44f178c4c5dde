package com.amap.api.services.traffic;

import android.content.Context;

import com.amap.api.col.sln3.DynamicInstanceFactory;
import com.amap.api.col.sln3.DynamicLoadException;
import com.amap.api.col.sln3.SdkInfoFactory;
import com.amap.api.col.sln3.TrafficSearchCore;
import com.amap.api.services.core.ServiceException;
import com.amap.api.services.interfaces.ITrafficSearch;

/**
 * Facade over ITrafficSearch. When no implementation could be created, every call does nothing or
 * returns null.
 */
public class TrafficSearch
{
  private ITrafficSearch wrapper;
  public static int ROAD_LEVEL_HIGH_WAY = 1;
  public static int ROAD_LEVEL_CITY_QUICK_WAY = 2;
  public static int ROAD_LEVEL_HIGH_WAY_BYROAD = 3;
  public static int ROAD_LEVEL_MAIN_WAY = 4;
  public static int ROAD_LEVEL_NORMAL_WAY = 5;
  public static int ROAD_LEVEL_NONAME_WAY = 6;
  
  public TrafficSearch(Context paramContext)
  {
    try
    {
      // Tries the dynamically loaded wrapper class first. A DynamicLoadException is printed, not
      // rethrown, which leaves wrapper null.
      this.wrapper = ((ITrafficSearch)DynamicInstanceFactory.createInstance(paramContext, SdkInfoFactory.getSdkInfo(true), "com.amap.api.services.dynamic.TrafficSearchWrapper", TrafficSearchCore.class, new Class[] { Context.class }, new Object[] { paramContext }));
    }
    catch (DynamicLoadException localDynamicLoadException)
    {
      localDynamicLoadException.printStackTrace();
    }
    // Fall back to the built-in implementation when the dynamic wrapper is unavailable
    if (this.wrapper == null) {
      try
      {
        // If this constructor also throws, wrapper stays null and every later call does nothing.
        this.wrapper = new TrafficSearchCore(paramContext);
      }
      catch (Exception localException)
      {
        localException.printStackTrace();
      }
    }
  }
  
  public void setOnTrafficListener(TrafficSearchListener paramTrafficSearchListener)
  {
    if (this.wrapper != null) {
      this.wrapper.setTrafficSearchListener(paramTrafficSearchListener);
    }
  }
  
  public interface TrafficSearchListener
  {
    public abstract void onTrafficResult(TrafficStatusResult paramTrafficStatusResult, int paramInt);
  }
  
  public TrafficStatusResult queryRoadTraffic(RoadTrafficQuery paramRoadTrafficQuery)
    throws ServiceException
  {
    if (this.wrapper != null) {
      return this.wrapper.queryRoadTraffic(paramRoadTrafficQuery);
    }
    // Callers must handle a null result as well as a ServiceException.
    return null;
  }
  
  public void requestRoadTraffic(RoadTrafficQuery paramRoadTrafficQuery)
  {
    if (this.wrapper != null) {
      this.wrapper.requestRoadTraffic(paramRoadTrafficQuery);
    }
  }
  
  public TrafficStatusResult queryCircleTraffic(CircleTrafficQuery paramCircleTrafficQuery)
    throws ServiceException
  {
    if (this.wrapper != null) {
      return this.wrapper.queryCircleTraffic(paramCircleTrafficQuery);
    }
    return null;
  }
  
  public void requestCircleTraffic(CircleTrafficQuery paramCircleTrafficQuery)
  {
    if (this.wrapper != null) {
      this.wrapper.requestCircleTraffic(paramCircleTrafficQuery);
    }
  }
}
