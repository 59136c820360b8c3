package com.galteren.android.core.newdesign.util;

import com.galteren.android.core.newarchitecture.tools.perftracking.data.EventLocation;

import java.io.Serializable;

/**
 * The type Thumb selection ga params.
 */
public class ThumbSelectionGaParams implements Serializable
{

	private EventLocation location;
	/**
	 * Null when built with the one-argument constructor.
	 */
	private Integer position;

	/**
	 * Instantiates a new Thumb selection ga params.
	 *
	 * @param location the context
	 */
	public ThumbSelectionGaParams(EventLocation location)
	{
		this.location = location;
	}

	/**
	 * Instantiates a new Thumb selection ga params.
	 *
	 * @param location the context
	 * @param position the position
	 */
	public ThumbSelectionGaParams(EventLocation location, Integer position)
	{
		this(location);
		this.position = position;
	}

	/**
	 * Gets context.
	 *
	 * @return the context
	 */
	public EventLocation getContext()
	{
		return location;
	}

	/**
	 * Gets position.
	 *
	 * @return the position
	 */
	public Integer getPosition()
	{
		return position;
	}

	/**
	 * Sets context.
	 *
	 * @param context the context
	 */
	public void setContext(EventLocation context)
	{
		this.location = context;
	}
}
