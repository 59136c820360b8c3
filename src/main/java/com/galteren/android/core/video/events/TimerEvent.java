/*
 * Event carrying a timer reading, the time passed and a count, both set by the constructor and
 * replaceable through setters, on top of the name held by SimpleEvent.
 */
package com.galteren.android.core.video.events;

public class TimerEvent extends SimpleEvent
{
  ///////////////////////////////////////////////////////////////////////////
  public static final String TIMER = "timer";

  ///////////////////////////////////////////////////////////////////////////
  private long timePassed;
  private int count;

  ///////////////////////////////////////////////////////////////////////////
  public long getTimePassed()
  {
    return timePassed;
  }

  public void setTimePassed(long timePassed)
  {
    this.timePassed = timePassed;
  }

  public int getCount()
  {
    return count;
  }

  public void setCount(int count)
  {
    this.count = count;
  }

  ///////////////////////////////////////////////////////////////////////////
  public TimerEvent(String name, long timePassed, int count)
  {
    // The name is passed up to SimpleEvent; this class stores only the two timer values.
    super(name);
    this.timePassed = timePassed;
    this.count = count;
  }
}
