package unnamed;

/**
 * Answer of get_token.
 */
public class TokenResponse {
}
