// Stand-in for Google+ sharing (play-services-plus), which Maven Central does not serve. The share
// intent is addressed to the Google+ app; where it is not installed, starting it throws
// ActivityNotFoundException, as it did with the library.
package com.google.android.gms.plus;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class PlusShare {
    private static final String GOOGLE_PLUS_PACKAGE = "com.google.android.apps.plus";

    private PlusShare() {
    }

    /** Builds the intent that shares a text and a link through the Google+ app. */
    public static class Builder {
        private final Intent intent = new Intent(Intent.ACTION_SEND).setPackage(GOOGLE_PLUS_PACKAGE);
        private String text;
        private Uri contentUrl;

        public Builder(Context context) {
        }

        public Builder setType(String mimeType) {
            intent.setType(mimeType);
            return this;
        }

        public Builder setText(CharSequence text) {
            this.text = text == null ? null : text.toString();
            return this;
        }

        public Builder setContentUrl(Uri uri) {
            this.contentUrl = uri;
            return this;
        }

        /** The text, then the link on a line of its own. */
        public Intent getIntent() {
            StringBuilder body = new StringBuilder();
            if (text != null) {
                body.append(text);
            }
            if (contentUrl != null) {
                body.append(body.length() > 0 ? "\n" : "").append(contentUrl);
            }
            return new Intent(intent).putExtra(Intent.EXTRA_TEXT, body.toString());
        }
    }
}
