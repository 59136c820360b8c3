/*
 * Keeps one process-wide set of list query parameters in static fields: goal id, popular flag,
 * difficulty, site language, page and page size. init sets all six at once, and each setter
 * replaces a single value that every later reader sees.
 */
package com.galteren.android.core.data;

public class ServiceKeyProperties {

	/**
	 * The listId argument is stored as the goal id.
	 */
	public static void init(Integer listId, boolean popular, Content.DifficultyLevel diffLevel, String lang, int page, int pageSize) {
		setGoalId(listId);
		setPopular(popular);
		setDiffLevel(diffLevel);
		setSiteLanguage(lang);
		setPage(page);
		setPageSize(pageSize);
	}
	
	/**
	 * Until they are set, goalId, diffLevel and siteLanguage are null, isPopular is false, and
	 * page and pageSize are 0.
	 */
	private static Integer goalId;
	private static boolean isPopular;
	private static Content.DifficultyLevel diffLevel;
	private static String siteLanguage;
	private static int page;
	private static int pageSize; 
	
	public static Integer getGoalId() {
		return goalId;
	}
	public static void setGoalId(Integer listId) {
		ServiceKeyProperties.goalId = listId;
	}
	public static boolean isPopular() {
		return isPopular;
	}
	public static void setPopular(boolean isPopular) {
		ServiceKeyProperties.isPopular = isPopular;
	}
	public static Content.DifficultyLevel getDiffLevel() {
		return diffLevel;
	}
	public static void setDiffLevel(Content.DifficultyLevel diffLevel) {
		ServiceKeyProperties.diffLevel = diffLevel;
	}
	public static String getSiteLanguage() {
		return siteLanguage;
	}
	public static void setSiteLanguage(String siteLanguage) {
		ServiceKeyProperties.siteLanguage = siteLanguage;
	}
	public static int getPage() {
		return page;
	}
	public static void setPage(int page) {
		ServiceKeyProperties.page = page;
	}
	public static int getPageSize() {
		return pageSize;
	}
	public static void setPageSize(int pageSize) {
		ServiceKeyProperties.pageSize = pageSize;
	}
}
