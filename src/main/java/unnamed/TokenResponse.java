package unnamed;

/**
 * Answer of get_token.
 */
public class TokenResponse {
    public boolean success;
    public String token;
}
