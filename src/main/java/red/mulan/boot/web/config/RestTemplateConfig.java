package red.mulan.boot.web.config;

import org.springframework.boot.context.properties.ConfigurationProperties;

@ConfigurationProperties(prefix = "mulan.rest")
public class RestTemplateConfig {
}
