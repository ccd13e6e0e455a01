/* Stand-in for the engine, which is not in this project: start binds a TCP listener to the
   address and port and keeps it until stop; it serves no engine calls. */
#include <arpa/inet.h>
#include <errno.h>
#include <string.h>
#include <unistd.h>

static int listener = -1;

/* Returns NULL, or why it can't listen. */
const char *engineStart(const char *address, int port) {
    struct sockaddr_in sa = {.sin_family = AF_INET, .sin_port = htons(port)};
    if (inet_pton(AF_INET, address, &sa.sin_addr) != 1) return "invalid address";
    int fd = socket(AF_INET, SOCK_STREAM, 0);
    if (fd < 0 || bind(fd, (struct sockaddr *)&sa, sizeof sa) || listen(fd, SOMAXCONN)) {
        const char *reason = strerror(errno);
        close(fd);
        return reason;
    }
    listener = fd;
    return NULL;
}

void engineStop(void) {
    close(listener);
    listener = -1;
}
