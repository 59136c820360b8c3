// Stand-in for the QuickBlox chat SDK (com.quickblox), which Maven Central does not serve. It connects
// to nothing: calls that would reach the QuickBlox servers fail with QBResponseException or
// SmackException.NotConnectedException, and the local models keep what they are given.
package com.quickblox.users.model;

/** A QuickBlox user: login, password and the id the servers give it. */
public class QBUser {
    private Integer id;
    private String login;
    private String password;

    public QBUser(String login, String password) {
        this.login = login;
        this.password = password;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getLogin() {
        return login;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
