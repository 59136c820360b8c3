/*
 * Uploads learner progress events to the report card service. saveProgress builds the headers via
 * the BaseService helpers, the endpoint URL and a JSON-array body immediately when it is called,
 * then returns the service's Completable. HTTP failures from that Completable are turned into
 * EcException, either with a matched EcException code or with the HTTP status, and any other error
 * is passed on unchanged. eventsToString produces the body by writing each kept event's toString
 * text verbatim between brackets.
 */
package com.galteren.android.core.newarchitecture.data.store.cloud;

import android.content.Context;

import com.galteren.android.core.R;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ProgressEvent;
import com.galteren.android.core.newarchitecture.data.source.service.BaseService;
import com.galteren.android.core.newarchitecture.data.source.service.ReportCardService;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudProgressEventDataStore;
import com.galteren.android.core.util.Config;

import io.reactivex.Completable;
import io.reactivex.exceptions.Exceptions;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.RequestBody;

import retrofit2.HttpException;

@Singleton
public class WSProgressEventStore extends BaseService implements CloudProgressEventDataStore {

    private Context context;
    private ReportCardService reportCardService;

    @Inject
    public WSProgressEventStore(Context context, ReportCardService reportCardService) {
        this.context = context;
        this.reportCardService = reportCardService;
    }

    @Override
    public Completable saveProgress(List<ProgressEvent> progressEvents) {

        // Built eagerly, so a later change to configuration affects only new saveProgress calls,
        // not an already returned Completable.
        HashMap<String, String> headers = new HashMap<>();
        putDefaultHeaders(headers);
        putHeaderAcceptV1(headers);
        putHeaderContentTypeApplicationJson(headers);

        // The base URL from Config plus the endpoint path from string resources; the path resource
        // must fit directly after the base, since they are joined with no separator.
        String url = Config.getReportcardApiUrl(context) + context.getString(R.string.report_event_api);
        // A null media type leaves the body without its own content type, so the JSON content type
        // comes only from the headers above.
        RequestBody body = RequestBody.create(null, eventsToString(progressEvents));

        return reportCardService.sendProgressEvents(headers, url, body) //
                .onErrorResumeNext(error -> {
                    if (error instanceof HttpException) {
                        HttpException httpError = (HttpException) error;

                        String errorMessage = httpError.getMessage();
                        if (httpError.response() != null && httpError.response().errorBody() != null) {
                            // Reading the error body consumes it, so this text is the only copy
                            // available afterwards.
                            errorMessage = httpError.response().errorBody().string();
                        }

                        EcException.Code matchingCode = EcException.Code.getMatchingCode(error);
                        if (matchingCode != null) {
                            return Completable.error(new EcException(matchingCode, errorMessage));
                        } else {
                            return Completable.error(new EcException(httpError.code(), errorMessage, error));
                        }
                    } else {
                        // Exceptions.propagate rethrows unchecked errors as they are and wraps
                        // checked ones in a RuntimeException; thrown here, it still reaches
                        // subscribers as an error instead of escaping to the caller.
                        throw Exceptions.propagate(error);
                    }
                });
    }

    /**
     * Null events and events whose text is exactly "{}" are skipped, and commas go only between
     * kept items. For example, [a, null, {}, b] becomes "[a,b]", and an empty list or one with
     * only skipped events becomes "[]".
     */
    private static String eventsToString(List<ProgressEvent> events) {
        StringBuilder result = new StringBuilder();
        result.append("[");

        boolean firstItem = true;
        for (ProgressEvent event : events) {
            if (event == null || event.toString().equals("{}")) {
                continue;
            }

            if (firstItem) {
                firstItem = false;
            } else {
                result.append(",");
            }

            result.append(event.toString());
        }

        result.append("]");
        return result.toString();
    }
}
