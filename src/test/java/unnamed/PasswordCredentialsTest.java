/*
 * Exercises PasswordCredentials as a JGit credentials provider in two ways. One is a real
 * ls-remote against a local HTTP server that records Authorization headers. The other calls get
 * directly with items the provider should fill or refuse.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.eclipse.jgit.api.Git;
import org.eclipse.jgit.api.errors.TransportException;
import org.eclipse.jgit.errors.UnsupportedCredentialItem;
import org.eclipse.jgit.transport.CredentialItem;
import org.eclipse.jgit.transport.URIish;
import org.junit.Test;

public class PasswordCredentialsTest {

    @Test
    public void jgitSendsTheUserNameAndPassword() throws Exception {
        // Written by the server's handler thread and read by the test thread, hence a concurrent
        // list.
        List<String> received = new CopyOnWriteArrayList<>();
        // Port 0 lets the system pick a free port, which is read back below to build the remote
        // URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            if (auth != null) {
                received.add(auth);
            }
            // Every request gets a 401 Basic challenge and no body, whether or not it carries
            // credentials. JGit therefore retries with the provider's credentials, and the call
            // still ends in TransportException.
            exchange.getResponseHeaders().add("WWW-Authenticate", "Basic realm=\"git\"");
            exchange.sendResponseHeaders(401, -1);
            exchange.close();
        });
        server.start();
        try {
            String remote = "http://127.0.0.1:" + server.getAddress().getPort() + "/repo.git";
            assertThrows(TransportException.class, () -> Git.lsRemoteRepository().setRemote(remote)
                    .setCredentialsProvider(new PasswordCredentials("alice", "s3cret")).call());
        } finally {
            server.stop(0);
        }
        // HTTP Basic sends the user:password pair, encoded as UTF-8 and then Base64, after the
        // word Basic.
        String expected = "Basic " + Base64.getEncoder().encodeToString("alice:s3cret".getBytes(StandardCharsets.UTF_8));
        assertEquals(expected, received.get(0));
    }

    @Test
    public void refusesItemsItDoesNotSupportAndHandsOutNothingAfterClear() throws Exception {
        URIish uri = new URIish("http://127.0.0.1/repo.git");
        PasswordCredentials credentials = new PasswordCredentials("alice", "s3cret");
        // A yes/no question and an unmasked string prompt are both refused. Only a masked string
        // prompt, with the second argument true, is answered with the password.
        assertThrows(UnsupportedCredentialItem.class, () -> credentials.get(uri, new CredentialItem.YesNoType("Trust?")));
        assertThrows(UnsupportedCredentialItem.class, () -> credentials.get(uri, new CredentialItem.StringType("Token: ", false)));
        CredentialItem.StringType prompt = new CredentialItem.StringType("Password: ", true);
        credentials.get(uri, prompt);
        assertEquals("s3cret", prompt.getValue());

        // After clear, get fills nothing but does not throw, and both items stay null.
        credentials.clear();
        CredentialItem.Username user = new CredentialItem.Username();
        CredentialItem.Password password = new CredentialItem.Password();
        credentials.get(uri, user, password);
        assertNull(user.getValue());
        assertNull(password.getValue());
    }
}
