// Stand-in for the QuickBlox chat SDK (com.quickblox), which Maven Central does not serve. It connects
// to nothing: calls that would reach the QuickBlox servers fail with QBResponseException or
// SmackException.NotConnectedException, and the local models keep what they are given.
package com.quickblox.core.request;

/** Paging and order of a list request. */
public class QBRequestGetBuilder {
    private int limit;
    private int skip;
    private String sortDescField;

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setSkip(int skip) {
        this.skip = skip;
    }

    public void sortDesc(String field) {
        this.sortDescField = field;
    }
}
