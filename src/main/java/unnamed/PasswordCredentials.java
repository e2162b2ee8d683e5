/*
 * Answers JGit credential requests from a username and password stored at construction, without
 * ever prompting. get fills each requested item from those values or throws, supports admits only
 * username and password items, and clear zeroes the password array and drops both values.
 */
package unnamed;

import java.util.Arrays;

import org.eclipse.jgit.errors.UnsupportedCredentialItem;
import org.eclipse.jgit.transport.CredentialItem;
import org.eclipse.jgit.transport.CredentialsProvider;
import org.eclipse.jgit.transport.URIish;

public class PasswordCredentials extends CredentialsProvider {
    private String username;
    /**
     * Stored by reference from the char[] constructor, so clear also zeroes the caller's array.
     */
    private char[] password;

    public PasswordCredentials(String username, String password) {
        // A null password throws NullPointerException here, before the other constructor runs.
        this(username, password.toCharArray());
    }

    @Override
    public boolean get(URIish uri, CredentialItem... items) throws UnsupportedCredentialItem {
        for (CredentialItem item : items) {
            if (item instanceof CredentialItem.Username) {
                ((CredentialItem.Username) item).setValue(username);
            } else if (item instanceof CredentialItem.Password) {
                ((CredentialItem.Password) item).setValue(password);
            } else if ((item instanceof CredentialItem.StringType)) {
                // Only a prompt of exactly "Password: " is answered, with a new String copy of the
                // password; any other prompt is rejected.
                if (item.getPromptText().equals("Password: ")) {
                    ((CredentialItem.StringType) item).setValue(new String(password));
                } else {
                    throw new UnsupportedCredentialItem(uri, item.getClass().getName()
                            + ":" + item.getPromptText());
                }
            } else {
                throw new UnsupportedCredentialItem(uri, item.getClass().getName()
                        + ":" + item.getPromptText());
            }
        }
        // Reached only when every item was filled; an unsupported item throws midway, leaving
        // earlier items already set, and an empty items array returns true.
        return true;
    }


    public void clear() {
        this.username = null;
        if (this.password != null) {
            Arrays.fill(this.password, (char) 0);
            this.password = null;
        }
    }

    @Override
    public boolean isInteractive() {
        return false;
    }

    @Override
    public boolean supports(CredentialItem... items) {
        for (CredentialItem item : items) {
            if (item instanceof CredentialItem.Username ||
                    item instanceof CredentialItem.Password)
                continue;
            else
                return false;
        }
        return true;
    }

    public PasswordCredentials(String username, char[] password) {
        this.username = username;
        this.password = password;
    }
}
