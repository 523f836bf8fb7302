// Stand-in for the quiz server that the app calls at /projects/quiz_app_admin/api/: a small
// working replacement for runs and tests on this machine, with its data in data.json beside it.
// It answers login.php, getAll.php and score.php; scores live in memory while it runs.
// Usage: node stubs/server.js [port]   (0 or none picks a free port; it prints "listening on <port>")
const http = require('http');
const fs = require('fs');
const path = require('path');

const data = JSON.parse(fs.readFileSync(path.join(__dirname, 'data.json'), 'utf8'));
const scores = [];

function reply(res, code, message, body) {
  res.writeHead(200, {'Content-Type': 'application/json'});
  res.end(JSON.stringify({status: {code: code, message: message}, body: body}));
}

function categoryTitle(id) {
  const category = data.category.find(c => c.id === id);
  return category ? category.title : '';
}

function now() {
  return new Date().toISOString().slice(0, 19).replace('T', ' ');
}

const handlers = {
  'login.php': (q, res) => {
    if (!q.get('username') || !q.get('password')) {
      return reply(res, '0', 'Please enter your username and password', {});
    }
    const user = data.users.find(u => u.email === q.get('username') && u.password === q.get('password'));
    if (!user) return reply(res, '0', 'Wrong username or password', {});
    reply(res, '1', 'Login successful', user);
  },
  'getAll.php': (q, res) => {
    const user = data.users.find(u => u.id === q.get('user_id'));
    if (!user) return reply(res, '0', 'Unknown user', {});
    reply(res, '1', 'Success', {
      question: data.question.map(item => Object.assign({category_name: categoryTitle(item.category_id)}, item)),
      category: data.category,
      section: data.section.map(item => Object.assign({category: categoryTitle(item.category_id)}, item)),
      question_set_id: data.question_set_id,
      // scores are pushed as they come, so the newest is last: reversed, newest first
      score: scores.filter(s => s.user_id === user.id).reverse()
        .map(s => ({question_set_id: s.question_set_id, score: s.score, time_stamp: s.time_stamp}))
    });
  },
  'score.php': (q, res) => {
    const user = data.users.find(u => u.id === q.get('user_id'));
    const set = data.question_set_id.find(s => s.id === q.get('question_set_id'));
    if (!user || !set || !q.get('score')) return reply(res, '0', 'Unknown user, quiz set or score', {});
    scores.push({user_id: user.id, question_set_id: set.id, score: q.get('score'), time_stamp: now()});
    reply(res, '1', 'Score saved', {});
  }
};

const server = http.createServer((req, res) => {
  const url = new URL(req.url, 'http://localhost');
  const handler = handlers[path.basename(url.pathname)];
  if (!handler) {
    res.writeHead(404);
    return res.end();
  }
  handler(url.searchParams, res);
});

server.listen(Number(process.argv[2] || 0), '127.0.0.1', () => {
  console.log('listening on ' + server.address().port);
});
