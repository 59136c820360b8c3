/*
 * Converts between the account-settings service response and the VocabBuilderAccountSetting entity
 * in both directions. mapFrom copies the response's latestSettings into an entity and converts
 * every entry of its word-list-type map with mapFromSettingResponse; mapTo goes back through
 * mapFromSettingEntity and mapToListResponse. Nested per-word-list settings go only one level
 * deep: each converted map value gets an empty map of its own, and mapFromSettingEntity writes no
 * map. The injected styleSettingMapper must be set before any mapping call.
 */
package com.galteren.android.core.newarchitecture.data.source.mapper

import com.galteren.android.core.newarchitecture.data.entity.VocabBuilderAccountSettingEntity
import com.galteren.android.core.newarchitecture.data.entity.contracts.VocabBuilderAccountSetting
import com.galteren.android.core.newarchitecture.data.source.service.response.VocabBuilderAccountSettingsResponse
import com.galteren.android.core.util.DateUtils
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VocabBuilderAccountSettingMapper @Inject constructor() :
	Mapper<VocabBuilderAccountSettingsResponse, VocabBuilderAccountSetting>() {
	/**
	 * Field-injected. Every conversion here uses it, so a mapping call made before injection
	 * throws UninitializedPropertyAccessException.
	 */
	@Inject
	lateinit var styleSettingMapper: StyleSettingMapper

	/**
	 * Scalar fields are copied unchanged. Only the date, the style setting and the word-list map
	 * are transformed.
	 */
	override fun mapFrom(
		from: VocabBuilderAccountSettingsResponse
	): VocabBuilderAccountSetting = VocabBuilderAccountSettingEntity(
		source = from.latestSettings.source,
		id = from.latestSettings.id,
		accountId = from.latestSettings.accountId,
		sourceId = from.latestSettings.sourceId,
		quizItemCount = from.latestSettings.quizItemCount,
		vocabBuilderModeIds = from.latestSettings.vocabBuilderModeIds,
		wordListTypeId = from.latestSettings.wordListTypeId,
		created = from.latestSettings.getDateCreated(),
		vocabBuilderStyleId = from.latestSettings.vocabBuilderStyleId,
		type = from.latestSettings.type,
		styleSetting = styleSettingMapper.mapFrom(from.latestSettings.styleSetting),
		wordListTypeIdToAccountSettings = mapToListEntity(from.wordListTypeIdToAccountSettings)
	)

	override fun mapTo(
		to: VocabBuilderAccountSetting
	): VocabBuilderAccountSettingsResponse = VocabBuilderAccountSettingsResponse().apply {
		latestSettings = mapFromSettingEntity(to)
		wordListTypeIdToAccountSettings =
			mapToListResponse(to.wordListTypeIdToAccountSettings)
	}

	/**
	 * Builds an entity from one nested setting and leaves its own map empty, so a value read from
	 * the response never carries further nested settings.
	 */
	fun mapFromSettingResponse(
		from: VocabBuilderAccountSettingsResponse.VocabBuilderAccountSettingResponse
	): VocabBuilderAccountSetting = VocabBuilderAccountSettingEntity(
		source = from.source,
		id = from.id,
		accountId = from.accountId,
		sourceId = from.sourceId,
		quizItemCount = from.quizItemCount,
		vocabBuilderModeIds = from.vocabBuilderModeIds,
		wordListTypeId = from.wordListTypeId,
		created = from.getDateCreated(),
		vocabBuilderStyleId = from.vocabBuilderStyleId,
		type = from.type,
		styleSetting = styleSettingMapper.mapFrom(from.styleSetting),
		wordListTypeIdToAccountSettings = emptyMap()
	)

	/**
	 * The entity's word-list map is not carried over. The date goes out as text in the pattern
	 * below, in which the quoted T and Z are literal characters rather than a zone offset.
	 */
	fun mapFromSettingEntity(
		from: VocabBuilderAccountSetting
	): VocabBuilderAccountSettingsResponse.VocabBuilderAccountSettingResponse =
		VocabBuilderAccountSettingsResponse.VocabBuilderAccountSettingResponse(
			source = from.source,
			id = from.id,
			accountId = from.accountId,
			sourceId = from.sourceId,
			quizItemCount = from.quizItemCount,
			vocabBuilderModeIds = from.vocabBuilderModeIds,
			wordListTypeId = from.wordListTypeId,
			created = DateUtils.dateToString(from.dateCreated, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
			vocabBuilderStyleId = from.vocabBuilderStyleId,
			type = from.type,
			styleSetting = styleSettingMapper.mapTo(from.styleSetting)
		)

	private fun mapToListEntity(
		wordListTypeIdToAccountSettings: Map<String, VocabBuilderAccountSettingsResponse.VocabBuilderAccountSettingResponse>
	): Map<String, VocabBuilderAccountSetting> {
		// Keys are kept as given, so each word-list-type id maps to the converted setting for that
		// same id. An empty input yields an empty map, and HashMap does not keep the input's
		// iteration order.
		val map = HashMap<String, VocabBuilderAccountSetting>()
		wordListTypeIdToAccountSettings.forEach {
			map[it.key] = mapFromSettingResponse(it.value)
		}

		return map
	}

	private fun mapToListResponse(
		wordListTypeIdToAccountSettings: Map<String, VocabBuilderAccountSetting>
	): Map<String, VocabBuilderAccountSettingsResponse.VocabBuilderAccountSettingResponse> {
		val map = HashMap<String, VocabBuilderAccountSettingsResponse.VocabBuilderAccountSettingResponse>()
		wordListTypeIdToAccountSettings.forEach {
			map[it.key] = mapFromSettingEntity(it.value)
		}

		return map
	}
}
