/*
 * Boots a Spring context with a CORS origin pattern set through a property, then sends preflight
 * OPTIONS requests through MockMvc to check that an origin matching the pattern is echoed back and
 * that one outside it is refused.
 */
package red.mulan.boot.web.config;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.*;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.*;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.web.client.RestTemplate;

/**
 * The wildcard pattern admits any http origin whose host ends in ".red".
 */
@SpringBootTest(properties = "mulan.cors.allowed-origin-pattern=http://*.red")
@AutoConfigureMockMvc
class WebConfigTest {
    /**
     * The nested boot class acts as the test's configuration and component-scans this package.
     */
    @SpringBootApplication
    static class App {
    }

    @Autowired
    MockMvc mvc;

    /**
     * Field injection is required, so the context fails to load unless some configuration supplies
     * a RestTemplate bean.
     */
    @Autowired
    RestTemplate restTemplate;

    @Test
    void preflightFollowsPattern() throws Exception {
        // A matching origin is echoed exactly rather than answered with "*".
        mvc.perform(options("/").header("Origin", "http://a.red").header("Access-Control-Request-Method", "GET"))
                .andExpect(header().string("Access-Control-Allow-Origin", "http://a.red"));
        // "b.org" does not match the pattern, so the preflight is rejected with 403.
        mvc.perform(options("/").header("Origin", "http://b.org").header("Access-Control-Request-Method", "GET"))
                .andExpect(status().isForbidden());
    }
}
